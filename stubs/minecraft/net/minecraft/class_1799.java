// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: ItemStack.
package net.minecraft;

public class class_1799 {
    public static final class_1799 field_8037 = new class_1799((class_1935) null, 0);
    private final class_1792 item;
    private int count;
    private int damage;

    public class_1799(class_1935 item) {
        this(item, 1);
    }

    public class_1799(class_1935 item, int count) {
        this.item = item == null ? null : item.method_8389();
        this.count = count;
    }

    public class_1792 method_7909() { return method_7960() ? class_1802.AIR : item; }

    public boolean method_7960() { return item == null || item == class_1802.AIR || count <= 0; }

    public int method_7947() { return method_7960() ? 0 : count; }

    public void method_7939(int count) { this.count = count; }

    public void method_7934(int amount) { this.count -= amount; }

    public int method_7914() { return method_7909().method_7882(); }

    public boolean method_19267() { return method_7909().method_19263(); }

    public int getDamage() { return damage; }

    public void setDamage(int damage) { this.damage = damage; }

    /**
     * Copies count and damage even of an empty stack; Minecraft returns the empty stack then, and
     * also copies the NBT.
     */
    public class_1799 method_7972() {
        class_1799 copy = new class_1799(item, count);
        copy.damage = damage;
        return copy;
    }

    @Override
    public String toString() { return method_7947() + " " + method_7909(); }
}
