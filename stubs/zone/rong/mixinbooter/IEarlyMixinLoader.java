// Stand-in for MixinBooter's IEarlyMixinLoader (another mod): asks a mod for its mixin configs.
package zone.rong.mixinbooter;

import java.util.List;

public interface IEarlyMixinLoader
{
    List<String> getMixinConfigs();
}
