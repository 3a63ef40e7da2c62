// Fabric Loader stand-in: EnvType.
package net.fabricmc.api;

public enum EnvType { CLIENT, SERVER }
