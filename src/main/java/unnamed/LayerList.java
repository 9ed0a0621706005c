package unnamed;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects path layers and applies them to a Path in reverse order of addition.
 */
public class LayerList {
  public final List layers = new ArrayList<>();

  public void addLayer(PathLayer layer) {
    layers.add(layer);
  }

  public void applyTo(Path path) {
    // Walks from the last layer to the first: after adding A and then B, B is applied before A.
    for (int i = layers.size() - 1; i >= 0; i--) {
      PathUtils.applyLayer(path, (PathLayer) layers.get(i));
    }
  }
}
