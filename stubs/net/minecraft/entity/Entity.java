// Stand-in for Minecraft 1.8.9's entity: a type only.
package net.minecraft.entity;

public class Entity {
}
