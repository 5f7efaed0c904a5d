package alrovel.worldlauncher;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import zone.rong.mixinbooter.IEarlyMixinLoader;

/**
 * The listed config path is resolved as a resource; a wrong path stops these mixins from applying.
 */
@SuppressWarnings("unused")
public class EarlyMixinLoader implements IEarlyMixinLoader
{

    @Override
    public List<String> getMixinConfigs()
    {
        List<String> list = Stream.of("mixins/mixins.early.client.json").collect(Collectors.toList());

        return list;
    }

}
