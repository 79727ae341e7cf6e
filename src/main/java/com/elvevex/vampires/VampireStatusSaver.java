/*
 * Holds one player's vampire state: the vampire and lord flags, four integer blood stats, and the
 * health addition last applied to the player. readFromNbt and writeToNbt mirror each other over
 * the same six keys, and copyFrom moves those same six values. The last-applied value takes part
 * in none of them.
 */
package com.elvevex.vampires;

import net.minecraft.class_2487;

public class VampireStatusSaver {
    private boolean isVampire = false;
    private boolean isLord = false;
    private int healthAddition = 0;
    private int speed = 0;
    private int strength = 0;
    private int regeneration = 0;
    /**
     * -1 differs from the starting healthAddition of 0, so the first health-boost comparison on a
     * new instance always sees a change.
     */
    private int lastAppliedHealthAddition = -1;


    /**
     * Missing keys read as false or 0, so a player with no saved data loads as a non-vampire with
     * zero stats.
     */
    public void readFromNbt(class_2487 tag) {
        this.isVampire = tag.method_10577("IsVampire");
        this.isLord = tag.method_10577("IsLord");
        this.healthAddition = tag.method_10550("HealthAddition");
        this.speed = tag.method_10550("Speed");
        this.strength = tag.method_10550("Strength");
        this.regeneration = tag.method_10550("Regeneration");
    }


    public void writeToNbt(class_2487 tag) {
        tag.method_10556("IsVampire", this.isVampire);
        tag.method_10556("IsLord", this.isLord);
        tag.method_10569("HealthAddition", this.healthAddition);
        tag.method_10569("Speed", this.speed);
        tag.method_10569("Strength", this.strength);
        tag.method_10569("Regeneration", this.regeneration);
    }

    /**
     * Goes through the setters and leaves this instance's own lastAppliedHealthAddition unchanged.
     */
    public void copyFrom(VampireStatusSaver other) {
        this.setVampire(other.isVampire());
        this.setLord(other.isLord());
        this.setHealthAddition(other.getHealthAddition());
        this.setSpeed(other.getSpeed());
        this.setStrength(other.getStrength());
        this.setRegeneration(other.getRegeneration());
    }

    public boolean isVampire() {
        return isVampire;
    }

    public void setVampire(boolean value) {
        this.isVampire = value;
    }

    public boolean isLord() {
        return isLord;
    }

    public void setLord(boolean value) {
        this.isLord = value;
    }

    public int getHealthAddition() {
        return healthAddition;
    }

    public void setHealthAddition(int value) {
        this.healthAddition = value;
    }

    public int getSpeed() {
        return speed;
    }

    public void setSpeed(int value) {
        this.speed = value;
    }

    public int getStrength() {
        return strength;
    }

    public void setStrength(int value) {
        this.strength = value;
    }
    public int getRegeneration(){
        return regeneration;

    }
    public void setRegeneration(int value){
        this.regeneration = value;
    }
    public int getLastAppliedHealthAddition() {
        return lastAppliedHealthAddition;
    }

    public void setLastAppliedHealthAddition(int value) {
        this.lastAppliedHealthAddition = value;
    }
}
