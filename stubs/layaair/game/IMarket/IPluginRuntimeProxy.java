// Stand-in for the LayaAir engine's platform proxy interface: nothing calls a member of it.
package layaair.game.IMarket;

public interface IPluginRuntimeProxy {
}
