// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: ServerPlayerEntity, with the game's player actions as plain steps.
package net.minecraft;

import net.fabricmc.fabric.api.event.player.AttackBlockCallback;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
    private final MinecraftServer server;
    public final class_3225 field_13974 = new class_3225();
    public final class_3244 field_13987;
    private final class_2985 advancementTracker;
    private final String name;

    public class_3222(MinecraftServer server, class_3218 world, String name) {
        super(world);
        this.server = server;
        this.field_13987 = new class_3244(this);
        this.advancementTracker = new class_2985();
        this.name = name;
    }

    public String getName() { return name; }

    @Override
    public MinecraftServer method_5682() { return server; }

    public class_3218 method_51469() { return (class_3218) method_37908(); }

    public class_2985 method_14236() { return advancementTracker; }

    @Override
    public boolean method_7337() { return field_13974.method_14257() == class_1934.field_9220; }

    @Override
    public boolean method_7325() { return field_13974.method_14257() == class_1934.field_9219; }

    public void changeGameMode(class_1934 mode) {
        field_13974.setGameMode(mode);
        method_31549().field_7477 = mode == class_1934.field_9220;
        method_31549().field_7478 = mode == class_1934.field_9220 || mode == class_1934.field_9219;
        method_31549().field_7480 = method_31549().field_7478;
        method_31549().field_7479 = mode == class_1934.field_9219;
    }

    // ---- the game's player actions
    /** Use the item in a hand: UseItemCallback, then the item; food and drink are eaten to the end. */
    public class_1271<class_1799> useItem(class_1268 hand) {
        class_1271<class_1799> result = UseItemCallback.EVENT.invoker().interact(this, method_37908(), hand);
        if (result.method_5467() != class_1269.field_5811) return result;
        class_1799 stack = method_5998(hand);
        result = stack.method_7909().method_7836(method_37908(), this, hand);
        if (result.method_5467() == class_1269.field_21466 || result.method_5467() == class_1269.field_5812) {
            class_1799 left = result.method_5466();
            if (stack.method_7909().method_7853(stack) != class_1839.field_8952) {
                // The use finishes within this call; in the game eating runs over many ticks
                // before finishUsing.
                left = stack.method_7909().method_7861(stack, method_37908(), this);
            }
            method_6122(hand, left);
        }
        return result;
    }

    /** Use (right click) an entity: UseEntityCallback. */
    public class_1269 useEntity(class_1297 target, class_1268 hand) {
        return UseEntityCallback.EVENT.invoker().interact(this, method_37908(), hand, target, null);
    }

    /** Attack an entity: AttackEntityCallback, then a hit with the held item, ending in the item's postHit. */
    public class_1269 attackEntity(class_1297 target) {
        class_1269 result = AttackEntityCallback.EVENT.invoker().interact(this, method_37908(), class_1268.field_5808, target, null);
        if (result != class_1269.field_5811) return result;
        class_1799 stack = method_6047();
        // Damage is the attack attribute plus the item's own damage; the game's attack cooldown,
        // enchantments and critical hits play no part.
        float damage = (float) getAttributeValue(class_5134.field_23721) + stack.method_7909().getAttackDamage();
        if (target.method_5643(method_48923().method_48802(this), damage) && target instanceof class_1309 living) {
            stack.method_7909().method_7873(stack, living, this);
        }
        method_7350();
        return class_1269.field_5812;
    }

    /** Start breaking a block: AttackBlockCallback; then the block breaks, calling its onBreak. */
    public boolean breakBlock(class_2338 pos) {
        if (AttackBlockCallback.EVENT.invoker().interact(this, method_37908(), class_1268.field_5808, pos, class_2350.field_11036) != class_1269.field_5811) return false;
        class_2680 state = method_37908().method_8320(pos);
        state.method_26204().method_9576(method_37908(), pos, state, this);
        // The block goes at once and drops nothing, whatever its hardness or the game mode.
        method_37908().method_8501(pos, class_2246.AIR.method_9564());
        return true;
    }

    /** Use (right click) a block: UseBlockCallback, the block's onUse, then the held item on the block. */
    public class_1269 useBlock(class_2338 pos, class_1268 hand) {
        class_3965 hit = new class_3965(pos, class_2350.field_11036);
        class_1269 result = UseBlockCallback.EVENT.invoker().interact(this, method_37908(), hand, hit);
        if (result != class_1269.field_5811) return result;
        class_2680 state = method_37908().method_8320(pos);
        result = state.method_26204().method_9534(state, method_37908(), pos, this, hand, hit);
        if (result != class_1269.field_5811) return result;
        class_1799 stack = method_5998(hand);
        return stack.method_7909().method_7884(new class_1838(this, hand, hit));
    }

    /** Walk onto the block under the feet. */
    public void stepOn() {
        class_2338 below = method_24515().method_10074();
        class_2680 state = method_37908().method_8320(below);
        state.method_26204().method_9591(method_37908(), below, state, this);
    }

    /** Draw the bow in the main hand for the given ticks and let go. */
    public void shootBow(int useTicks) {
        class_1799 bow = method_6047();
        if (bow.method_7909() instanceof class_1753 bowItem) bowItem.method_7840(bow, method_37908(), this, 72000 - useTicks);
    }
}
