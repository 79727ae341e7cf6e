// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: BowItem: letting go shoots the first arrow of the
// inventory from the player's eyes along the look, faster the longer it was drawn (full after 20 ticks).
package net.minecraft;

public class class_1753 extends class_1792 {
    public class_1753(class_1792.class_1793 settings) {
        super(settings);
    }

    public void method_7840(class_1799 bow, class_1937 world, class_1309 user, int remainingUseTicks) {
        if (!(user instanceof class_1657 player)) return;
        class_1799 arrows = class_1799.field_8037;
        for (class_1799 s : player.method_31548().main) {
            if (s.method_7909() instanceof class_1744) {
                arrows = s;
                break;
            }
        }
        // Linear here. Minecraft uses (f*f + 2f) / 3, capped at 1.
        float pull = Math.min((72000 - remainingUseTicks) / 20.0f, 1.0f);
        if (arrows.method_7960() || pull < 0.1f || world.field_9236) return;
        class_1665 arrow = ((class_1744) arrows.method_7909()).method_7702(world, arrows, player);
        arrow.method_5814(player.method_23317(), player.getEyePos().field_1351 - 0.1, player.method_23321());
        arrow.method_18799(player.method_5828(1.0f).method_1021(pull * 3.0f));
        world.method_8649(arrow);
        if (!player.method_7337()) arrows.method_7934(1);
    }
}
