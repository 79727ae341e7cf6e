/*
 * Cast target that gives any implementing player object its VampireStatusSaver.
 */
package com.elvevex.vampires;

public interface VampireStatusAccess {
    VampireStatusSaver getVampireStatus();
}
