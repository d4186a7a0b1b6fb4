// Stand-in for NeoForge's FMLPaths: the game folder is the working directory unless the host sets gameDir.
package net.neoforged.fml.loading;

import java.nio.file.Path;

public enum FMLPaths {
    GAMEDIR, CONFIGDIR;

    public static Path gameDir = Path.of("");

    public Path get() {
        return this == GAMEDIR ? gameDir : gameDir.resolve("config");
    }
}
