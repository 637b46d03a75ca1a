package dravedor.designer.services;

/**
 * Stand-in for the designer backend's layer service: the current layer is the system property
 * got.layer.
 */
public class LayerService {

	public String getCurrentLayer() {
		return System.getProperty("got.layer");
	}
}
