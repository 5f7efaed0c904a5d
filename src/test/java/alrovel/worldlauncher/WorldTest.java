/*
 * These tests check that the hidespectators setting cancels rendering of spectator players, and
 * that dimensions 40 to 44 are void worlds with a single block at the origin. They also check that
 * CustomTeleporter puts an entity on top of that block and stops its motion.
 */
package alrovel.worldlauncher;

import java.io.File;

import alrovel.worldlauncher.dimension.CustomTeleporter;
import alrovel.worldlauncher.dimension.CustomWorldProvider;

import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Biomes;
import net.minecraft.init.Blocks;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraft.world.biome.BiomeProviderSingle;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.common.MinecraftForge;

import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.*;

public class WorldTest
{
    @Before
    public void start() throws Exception
    {
        Game.client();
    }

    private static boolean rendered(boolean spectator)
    {
        EntityPlayer player = new EntityPlayer(null, "other");

        player.spectator = spectator;

        // EventBus.post returns true when a handler cancels the event, so the negation means the
        // player would be drawn.
        return !MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Pre(player));
    }

    @Test
    public void spectatorsAreHiddenWhileTheSettingIsOn() throws Exception
    {
        Game.setting("hidespectators", "hidespectators", true);
        assertFalse(rendered(true));
        assertTrue(rendered(false));

        Game.setting("hidespectators", "hidespectators", false);
        assertTrue(rendered(true));
    }

    @Test
    public void voidDimensionsHoldOneStoneBlockAndTheTeleporterPutsTheEntityOnIt()
    {
        MinecraftServer server = new MinecraftServer(new File(Game.DIR, "world"), "world", true);

        // The same checks run for each of the five dimensions, 40 to 44.
        for (int dimension = 40; dimension <= 44; dimension++)
        {
            WorldServer world = server.func_71218_a(dimension);
            CustomWorldProvider provider = (CustomWorldProvider) world.provider;
            IChunkGenerator generator = provider.func_186060_c();

            assertSame(Biomes.field_76772_c, ((BiomeProviderSingle) provider.field_76578_c).biome);
            assertTrue(provider.field_191067_f);
            // The chunk the generator returns belongs to the dimension's own world.
            assertSame(world, generator.func_185932_a(3, 4).world);

            // Chunks (1,0) and (0,-1) place nothing. Only chunk (0,0) places one block,
            // field_150348_b, at y 64.
            generator.func_185931_b(1, 0);
            generator.func_185931_b(0, -1);
            assertTrue(world.blocks.isEmpty());
            generator.func_185931_b(0, 0);
            assertEquals(1, world.blocks.size());
            assertSame(Blocks.field_150348_b, world.blocks.get(new BlockPos(0, 64, 0)).func_177230_c());

            // Monsters get no spawn list, and there are no structures to generate or locate.
            assertNull(generator.func_177458_a(EnumCreatureType.MONSTER, new BlockPos(0, 65, 0)));
            assertFalse(generator.func_185933_a(null, 0, 0));
            assertNull(generator.func_180513_a(world, "Village", new BlockPos(0, 65, 0), false));
            assertFalse(generator.func_193414_a(world, "Village", new BlockPos(0, 65, 0)));
        }

        EntityPlayerMP player = new EntityPlayerMP(server, "traveller");

        // All three motion fields are set to 1, so their reset to 0 is visible after the teleport.
        player.field_70159_w = player.field_70181_x = player.field_70179_y = 1;
        new CustomTeleporter(server.func_71218_a(40)).func_180266_a(player, 90F);
        // The entity lands at (0,65,0), one block above the block at y 64, with all motion zeroed.
        assertEquals("0.0 65.0 0.0 0.0 0.0 0.0", player.posX + " " + player.posY + " " + player.posZ + " " + player.field_70159_w + " " + player.field_70181_x + " " + player.field_70179_y);
    }
}
