/*
 * Supplies one late-stage mixin config path to the mixin loader, as a one-element list built from
 * a stream.
 */
package alrovel.worldlauncher;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import zone.rong.mixinbooter.ILateMixinLoader;

@SuppressWarnings("unused")
public class LateMixinLoader implements ILateMixinLoader
{
    @Override
    public List<String> getMixinConfigs()
    {
        return Stream.of("mixins/mixins.late.worldlauncher.json").collect(Collectors.toList());
    }
}
