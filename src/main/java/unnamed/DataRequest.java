package unnamed;

/** Groups a processor with the data it handles and its options. */
public final class DataRequest<DataType> {
   public final FileProcessor<DataType> source;
   public final DataType data;
   public final LoadOptions config;

   /**
    * All three values are stored as given, with no null checks.
    */
   public DataRequest(FileProcessor<DataType> source, DataType data, LoadOptions config) {
      this.source = source;
      this.data = data;
      this.config = config;
   }
}
