/*
 * Holds one private String, isTurn, with no accessors or other members.
 */
package com.talritix.renda.plane.model;

public class CommonModle {
    private String isTurn;
}
