/*
 * Stand-in for the zcx helper framework (not served by any registry): the base type of a list row.
 */
package com.zcx.helper.adapter;

public class Item {
}
