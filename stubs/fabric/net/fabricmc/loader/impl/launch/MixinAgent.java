// Stand-in of Fabric Loader (host part), written for this project: the Java agent that applies the mods' mixins.
package net.fabricmc.loader.impl.launch;

import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.security.ProtectionDomain;
import java.util.Arrays;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

import net.fabricmc.api.EnvType;
import net.fabricmc.loader.impl.FabricLoaderImpl;

/** Used as {@code java -javaagent:vampires-agent.jar}; the side comes from system property fabric.side. */
public final class MixinAgent {
    private static final String[] SKIPPED = {
        "java/", "javax/", "jdk/", "sun/", "com/sun/", "org/spongepowered/", "org/objectweb/asm/", "com/google/",
        "net/fabricmc/loader/"
    };

    private static volatile boolean active;

    private MixinAgent() {
    }

    /** True once the agent has set up Mixin and installed its class transformer. */
    public static boolean isActive() {
        return active;
    }

    public static void premain(String args, Instrumentation inst) throws Exception {
        System.setProperty("mixin.service", MixinServiceStandIn.class.getName());
        System.setProperty("mixin.bootstrapService", MixinServiceBootstrapStandIn.class.getName());
        MixinBootstrap.init();

        EnvType side = FabricLoaderImpl.side();
        // MixinServiceAbstract.getSideName() is final (it asks platform agents), so the side is set directly
        MixinEnvironment.getDefaultEnvironment()
                .setSide(side == EnvType.CLIENT ? MixinEnvironment.Side.CLIENT : MixinEnvironment.Side.SERVER);

        // Each classpath mod's configs are added whatever its own environment field says, unlike
        // Fabric Loader, which skips mods that are not loaded on this side.
        for (JsonObject mod : FabricLoaderImpl.modJsons()) {
            if (!mod.has("mixins")) {
                continue;
            }
            for (JsonElement entry : mod.getAsJsonArray("mixins")) {
                String config;
                String environment = "*";
                if (entry.isJsonObject()) {
                    config = entry.getAsJsonObject().get("config").getAsString();
                    if (entry.getAsJsonObject().has("environment")) {
                        environment = entry.getAsJsonObject().get("environment").getAsString();
                    }
                } else {
                    config = entry.getAsString();
                }
                if (environment.equals("*") || environment.equalsIgnoreCase(side.name())) {
                    Mixins.addConfiguration(config);
                }
            }
        }

        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);

        IMixinTransformer transformer = MixinServiceStandIn.createTransformer();
        inst.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String internalName, Class<?> redefined,
                                    ProtectionDomain domain, byte[] bytes) {
                if (loader == null || internalName == null || redefined != null || skipped(internalName)) {
                    return null;
                }
                String name = internalName.replace('/', '.');
                try {
                    byte[] result = transformer.transformClassBytes(name, name, bytes);
                    return result == null || Arrays.equals(result, bytes) ? null : result;
                } catch (Throwable e) {
                    // the JVM swallows whatever a ClassFileTransformer throws
                    System.err.println("Mixin could not transform " + name + ":");
                    e.printStackTrace();
                    // The class then loads untransformed and the game goes on, whereas under
                    // Fabric Loader a failed mixin application crashes the game.
                    return null;
                } finally {
                    // after the transformation: Mixin refuses targets that were loaded before their mixins were read
                    MixinServiceStandIn.DEFINED_CLASSES.add(name);
                }
            }
        });
        active = true;
    }

    private static boolean skipped(String internalName) {
        for (String prefix : SKIPPED) {
            if (internalName.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }
}
