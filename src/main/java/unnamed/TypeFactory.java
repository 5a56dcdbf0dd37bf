package unnamed;

public interface TypeFactory<T, V> {
   /**
    * Maps arbitrary data plus options to an ImageUri.
    */
   ImageUri create(Object data, ImageOptions options);
}
