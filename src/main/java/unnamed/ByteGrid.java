/*
 * Stores a width-by-height grid of bytes, addressed as x then y but kept row by row, and prints it
 * as text with one line per row.
 */
package unnamed;

public final class ByteGrid {
   public final byte[][] cells;
   public final int height;
   public final int width;

   public ByteGrid(int width, int height) {
      this.cells = new byte[height][width];
      this.width = width;
      this.height = height;
   }

   public final byte get(int x, int y) {
      return this.cells[y][x];
   }

   public final void set(int x, int y, int value) {
      this.cells[y][x] = (byte)value;
   }

   public final void setFlag(int x, int y, boolean flag) {
      byte value;
      if (flag) {
         value = 1;
      } else {
         value = 0;
      }

      this.cells[y][x] = value;
   }

   @Override
   public final String toString() {
      int width = this.width;
      int height = this.height;
      // This is only an initial capacity: a 3 by 2 grid needs 12 cell characters plus 2 newlines,
      // exactly 14, and taller grids simply grow the builder.
      StringBuilder builder = new StringBuilder(width * 2 * height + 2);

      for(int y = 0; y < height; ++y) {
         byte[] row = this.cells[y];

         for(int x = 0; x < width; ++x) {
            byte cell = row[x];
            if (cell != 0) {
               // A cell of 0 prints " 0", 1 prints " 1", and any other value prints two blanks so
               // the columns stay aligned.
               if (cell != 1) {
                  builder.append("  ");
               } else {
                  builder.append(" 1");
               }
            } else {
               builder.append(" 0");
            }
         }

         builder.append('\n');
      }

      return builder.toString();
   }
}
