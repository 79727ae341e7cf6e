/*
 * Declares an empty SilverKatanaRenderer class with no members in the Client.ItemRenderer package.
 */
package com.elvevex.vampires.Client.ItemRenderer;

public class SilverKatanaRenderer {
}
