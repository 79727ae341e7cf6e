// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: AbstractBlock, its Settings and block states.
package net.minecraft;

public abstract class class_4970 {
    protected final class_2251 settings;

    protected class_4970(class_2251 settings) {
        this.settings = settings;
    }

    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        return class_1269.field_5811;
    }

    public static class class_2251 {
        float hardness;
        float resistance;
        boolean toolRequired;
        boolean solid = true;
        class_6862<class_3611> fluid;

        public static class_2251 method_9637() { return new class_2251(); }

        /**
         * Copies only the five fields kept here, while the game's copy carries over many more
         * settings.
         */
        public static class_2251 method_9630(class_4970 block) {
            class_2251 s = new class_2251();
            s.hardness = block.settings.hardness;
            s.resistance = block.settings.resistance;
            s.toolRequired = block.settings.toolRequired;
            s.solid = block.settings.solid;
            s.fluid = block.settings.fluid;
            return s;
        }

        public class_2251 method_9629(float hardness, float resistance) {
            this.hardness = hardness;
            this.resistance = resistance;
            return this;
        }

        public class_2251 method_29292() {
            this.toolRequired = true;
            return this;
        }

        class_2251 fluid(class_6862<class_3611> fluid) {
            this.fluid = fluid;
            this.solid = false;
            return this;
        }

        class_2251 notSolid() {
            this.solid = false;
            return this;
        }
    }

    public abstract static class class_4971 {
        public abstract class_2248 method_26204();

        /**
         * Built from the block's settings, unlike the game, where the block's own getFluidState
         * decides.
         */
        public class_3610 method_26227() { return new class_3610(method_26204().settings.fluid); }

        public boolean isSolid() { return method_26204().settings.solid; }

        public boolean method_27852(class_2248 block) { return method_26204() == block; }
    }
}
