package com.pellatia.ws_citypicker.model;

import java.io.Serializable;

/**
 * Body of the city list request; the request carries no parameters, so its JSON form is "{}".
 */
public class DataBase implements Serializable {
}
