// Minecraft stand-in: Selectable.
package net.minecraft;

public interface class_6379 {}
