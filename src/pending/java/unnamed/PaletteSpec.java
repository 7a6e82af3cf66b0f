package unnamed;

@SerializedWith(with = SerializerLookup.class)
public interface PaletteSpec {
  PaletteSpecCompanion Companion = PaletteSpecCompanion.INSTANCE;

  PaletteColors colors();

  MethodName name();
}
