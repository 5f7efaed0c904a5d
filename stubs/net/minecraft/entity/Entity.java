// Stand-in for the game's entity (the game host): keeps its world, position and motion.
package net.minecraft.entity;

import java.util.UUID;

import net.minecraft.command.ICommandSender;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;

public class Entity implements ICommandSender
{
    public World field_70170_p;
    public double posX;
    public double posY;
    public double posZ;
    public double field_70159_w;
    public double field_70181_x;
    public double field_70179_y;
    public UUID uuid = UUID.randomUUID();
    public String name = "Entity";
    public MinecraftServer server;

    public Entity(World world)
    {
        this.field_70170_p = world;
    }

    public void func_70634_a(double x, double y, double z)
    {
        this.posX = x;
        this.posY = y;
        this.posZ = z;
    }

    public UUID func_110124_au()
    {
        return this.uuid;
    }

    @Override
    public String func_70005_c_()
    {
        return this.name;
    }

    /**
     * Only returns this field, set just by EntityPlayerMP, where the game asks the entity's world.
     */
    public MinecraftServer func_184102_h()
    {
        return this.server;
    }
}
