package com.elvevex.vampires;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1299;
import net.minecraft.class_1420;
import net.minecraft.class_1937;

@Environment(EnvType.CLIENT)
public class DisguiseBat extends class_1420 {
    public DisguiseBat(class_1299<? extends class_1420> entityType, class_1937 world) {
        super(entityType, world);
    }

    /**
     * Super runs first and the body yaw is then copied into field_6241, so super's value is
     * overwritten every tick. The class exists only on the client.
     */
    @Override
    public void method_5773() {
        super.method_5773(); // keep required physics/logic

        // keep head yaw in line with body yaw
        this.field_6241 = this.method_36454(); // horizontal
    }
}
