package com.lc.xgapp.entity;

/**
 * A list asks to be loaded again.
 */
public class Refresh {
}
