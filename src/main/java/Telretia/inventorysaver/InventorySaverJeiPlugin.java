/*
 * Registers as JEI plugin inventorysaver:jei_plugin and, once JEI's runtime exists, passes it to
 * KeyHandler; until then the JEI save key exports nothing, as the tests show.
 */
package Telretia.inventorysaver;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.runtime.IJeiRuntime;

import net.minecraft.resources.ResourceLocation;

@JeiPlugin
public class InventorySaverJeiPlugin implements IModPlugin {
    @Override
    public ResourceLocation getPluginUid() {
        return ResourceLocation.fromNamespaceAndPath("inventorysaver", "jei_plugin");
    }

    @Override
    public void onRuntimeAvailable(IJeiRuntime jeiRuntime) {
        KeyHandler.setJeiRuntime(jeiRuntime);
    }
}
