/*
 * Parses a point from JSON and scales both coordinates by the given factor. Arrays and objects go
 * to PointUtils.parsePoint, and any token other than a number is rejected.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.EOFException;

public class PointFParser implements ValueParser<PointF> {
        public static final PointFParser INSTANCE = new PointFParser();

        @Override
        public PointF parse(JsonReader reader, float scale) throws EOFException {
            JsonReader.Token token = reader.peek();
            if (token == JsonReader.Token.BEGIN_ARRAY) {
                return PointUtils.parsePoint(reader, scale);
            } else if (token == JsonReader.Token.BEGIN_OBJECT) {
                return PointUtils.parsePoint(reader, scale);
            } else if (token == JsonReader.Token.NUMBER) {
                // A number token means the coordinates are read in place: x, then y, each
                // multiplied by scale, then further values are skipped. For example, 3, 4, 9 at
                // scale 2 gives (6, 8).
                PointF point = new PointF(((float) reader.nextDouble() * scale), ((float) reader.nextDouble() * scale));
                while (reader.hasNext()) {
                    reader.skipValue();
                }
                return point;
            } else {
                throw new IllegalArgumentException("Cannot convert json to point. Next token is " + token);
            }
        }
    }
