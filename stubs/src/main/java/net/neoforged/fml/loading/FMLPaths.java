// Stand-in for NeoForge's FMLPaths: folders under gameDir, which the host sets.
package net.neoforged.fml.loading;

import java.nio.file.Path;

public enum FMLPaths {
    GAMEDIR, CONFIGDIR;

    public static Path gameDir = Path.of("");

    public Path get() {
        return this == GAMEDIR ? gameDir : gameDir.resolve("config");
    }
}
