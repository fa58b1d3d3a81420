package com.pellatia.ws_citypicker.db;

/**
 * The picker's city database. The picker keeps its list in memory, filled from the cached or
 * fetched city list, so this holds nothing.
 */
public class DBManager {
}
