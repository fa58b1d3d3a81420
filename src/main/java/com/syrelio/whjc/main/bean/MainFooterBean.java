package com.syrelio.whjc.main.bean;

import java.io.Serializable;

/**
 * One row of the home footer and service advertise lists (MainFooterAdapter, ServiceAdapter); the
 * rows carry no data of their own.
 */
public class MainFooterBean implements Serializable {
}
