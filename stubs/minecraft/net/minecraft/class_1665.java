// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: PersistentProjectileEntity: flies by its velocity, hits the first living entity on its way,
// sticks in a solid block, and can be picked up from the ground.
package net.minecraft;

public abstract class class_1665 extends class_1297 {
    protected boolean field_7588;
    protected int field_7576;
    private class_1297 owner;
    private double damage = 2.0;

    protected class_1665(class_1299<? extends class_1665> type, class_1937 world) {
        super(type, world);
    }

    protected class_1665(class_1299<? extends class_1665> type, class_1309 owner, class_1937 world) {
        this(type, world);
        this.owner = owner;
        method_5814(owner.method_23317(), owner.getEyePos().field_1351 - 0.1, owner.method_23321());
    }

    public boolean isInGround() { return field_7588; }

    protected abstract class_1799 method_7445();

    protected void method_7450(class_1309 target) {
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // A stuck arrow here only counts ticks and is never removed, unlike Minecraft, which
        // discards it after 1200 ticks in the ground.
        if (field_7588) {
            field_7576++;
            return;
        }
        class_243 from = method_19538();
        class_243 to = from.method_1019(method_18798());
        int steps = Math.max(1, (int) Math.ceil(method_18798().method_1033() * 4));
        for (int i = 1; i <= steps; i++) {
            class_243 p = from.method_1019(to.method_1020(from).method_1021(i / (double) steps));
            for (class_1297 e : method_37908().getEntities()) {
                if (e != this && e != owner && e instanceof class_1309 living && e.method_5805() && touches(living, p)) {
                    onEntityHit(living);
                    return;
                }
            }
            if (method_37908().method_8320(class_2338.ofFloored(p.field_1352, p.field_1351, p.field_1350)).isSolid()) {
                method_5814(p.field_1352, p.field_1351, p.field_1350);
                method_18799(class_243.ZERO);
                field_7588 = true;
                return;
            }
        }
        method_5814(to.field_1352, to.field_1351, to.field_1350);
        method_18799(method_18798().method_1021(0.99).method_1031(0, -0.05, 0));
    }

    private static boolean touches(class_1309 e, class_243 p) {
        double half = e.method_17681() / 2 + 0.25;
        return Math.abs(p.field_1352 - e.method_23317()) <= half && Math.abs(p.field_1350 - e.method_23321()) <= half
                && p.field_1351 >= e.method_23318() - 0.25 && p.field_1351 <= e.method_23318() + e.method_17682() + 0.25;
    }

    private void onEntityHit(class_1309 target) {
        int amount = (int) Math.ceil(Math.max(method_18798().method_1033() * damage, 0));
        if (target.method_5643(method_37908().getDamageSources().arrow(this, owner), amount)) method_7450(target);
        // The arrow is removed even when the target refuses the damage; Minecraft instead bounces
        // it back off the target.
        method_31472();
    }

    /** A player touching an arrow stuck in the ground picks it up. */
    @Override
    public void method_5694(class_1657 player) {
        if (field_7588 && !method_31481() && player.method_31548().method_7394(method_7445())) method_31472();
    }
}
