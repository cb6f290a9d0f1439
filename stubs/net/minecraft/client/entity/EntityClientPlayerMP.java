package net.minecraft.client.entity;

import net.minecraft.entity.Entity;

/** Stand-in for Minecraft 1.7.10's client player: an entity with a yaw. */
public class EntityClientPlayerMP extends Entity {
}
