/*
 * Teleporter whose placement step ignores the entity's position and yaw and puts it at one fixed
 * spot.
 */
package alrovel.worldlauncher.dimension;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Teleporter;
import net.minecraft.world.WorldServer;

public class CustomTeleporter extends Teleporter
{
    private final WorldServer world;

    public CustomTeleporter(WorldServer worldIn)
    {
        super(worldIn);
        this.world = worldIn;
    }

    @Override
    public void func_180266_a(Entity entity, float rotationYaw)
    {
        // y 65 is directly above the single block VoidChunkGenerator places at (0, 64, 0), so the
        // entity lands on top of it.
        BlockPos pos = new BlockPos(0, 65, 0);
        entity.func_70634_a(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
        entity.field_70159_w = 0.0D;
        entity.field_70181_x = 0.0D;
        entity.field_70179_y = 0.0D;
    }
}
