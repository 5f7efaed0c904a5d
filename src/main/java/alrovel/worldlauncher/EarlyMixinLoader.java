/*
 * Supplies the early client mixin config to the mixin loader while acting as an FML loading plugin
 * with no transformers, mod container, setup class or access transformer.
 */
package alrovel.worldlauncher;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraftforge.fml.relauncher.IFMLLoadingPlugin;

import zone.rong.mixinbooter.IEarlyMixinLoader;

@SuppressWarnings("unused")
public class EarlyMixinLoader implements IFMLLoadingPlugin, IEarlyMixinLoader
{

    @Override
    public List<String> getMixinConfigs()
    {
        // A single-entry list; more config paths added here would also load at the early stage.
        return Stream.of("mixins/mixins.early.client.json").collect(Collectors.toList());
    }

    @Override
    public String[] getASMTransformerClass()
    {
        return new String[0];
    }

    @Override
    public String getModContainerClass()
    {
        return null;
    }

    @Override
    public String getSetupClass()
    {
        return null;
    }

    @Override
    public void injectData(Map<String, Object> data)
    {}

    @Override
    public String getAccessTransformerClass()
    {
        return null;
    }

}
