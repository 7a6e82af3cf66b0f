/*
 * Pixel converter that reads density and font scale from the DensityHolder's current value on
 * every call, and builds BackupRepository instances wired to a callback.
 */
package unnamed;

public final class DensityScale implements PixelConverter {

  public DensityHolder density;
  public BackupRepository lastBuilder;

  public DensityScale() {
    this.density = Tag.densitySource;
  }

  public final BackupRepository createBuilder(Callback callback) {
    BackupRepository builder = new BackupRepository(27, false);
    builder.handler = callback;
    // Only the latest builder is kept; each call replaces the previous one.
    this.lastBuilder = builder;
    return builder;
  }

  @Override
  public final float getDensity() {
    return this.density.current().getDensity();
  }

  @Override
  public final float getFontScale() {
    return this.density.current().getFontScale();
  }
}
