/*
 * A callback that takes no arguments and returns nothing, usable as a lambda.
 */
package com.renrivio.pawmojikeyboard.interfaces;

@FunctionalInterface
public interface Action {
    void execute();
}
