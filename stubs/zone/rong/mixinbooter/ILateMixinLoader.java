// Stand-in for MixinBooter's ILateMixinLoader (another mod): asks a mod for its mixin configs.
package zone.rong.mixinbooter;

import java.util.List;

public interface ILateMixinLoader
{
    List<String> getMixinConfigs();
}
