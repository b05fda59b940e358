/*
 * Defines the enum constants UNKNOWN, INVENT and MOUNT, in that order.
 */
package Solvelix.CC2.Lib;

public enum Key {

    UNKNOWN,
    INVENT,
    MOUNT;

}
