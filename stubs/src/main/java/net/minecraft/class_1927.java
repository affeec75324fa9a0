// Stand-in for Minecraft 1.21.1: Explosion.
package net.minecraft;

public class class_1927 {
}
