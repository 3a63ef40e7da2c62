// Minecraft stand-in: Drawable.
package net.minecraft;

public interface class_4068 {}
