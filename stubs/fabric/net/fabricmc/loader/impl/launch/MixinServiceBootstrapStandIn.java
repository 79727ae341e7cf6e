// Stand-in of Fabric Loader (host part), written for this project: names the Mixin service to Mixin.
package net.fabricmc.loader.impl.launch;

import org.spongepowered.asm.service.IMixinServiceBootstrap;

public class MixinServiceBootstrapStandIn implements IMixinServiceBootstrap {
    @Override
    public String getName() {
        return "Vampires/Fabric stand-in";
    }

    @Override
    public String getServiceClassName() {
        return MixinServiceStandIn.class.getName();
    }

    @Override
    public void bootstrap() {
    }
}
