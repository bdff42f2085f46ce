/*
 * Turns any JSON value into plain Java values. read walks the token stream and recurses into
 * arrays and objects, building ArrayList and HashMap trees whose leaves are String, Boolean, Long,
 * Double or null. write goes the other way by handing any non-null value to a private Gson, so
 * output follows Gson's default rules for the value's runtime class.
 */
package cn.com.miratix.ruyibao.app.utils;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads JSON into plain maps, lists, strings, booleans and numbers, keeping whole numbers as
 * Long (Gson's own reading turns every number into a Double, so 1 would be sent on as 1.0).
 */
public class DataTypeAdapter extends TypeAdapter<Object> {
    /**
     * A plain Gson with no adapters registered, used only by write.
     */
    private final Gson gson = new Gson();

    @Override
    public Object read(JsonReader in) throws IOException {
        JsonToken token = in.peek();
        switch (token) {
            case BEGIN_ARRAY:
                List<Object> list = new ArrayList<>();
                in.beginArray();
                while (in.hasNext()) list.add(read(in));
                in.endArray();
                return list;
            case BEGIN_OBJECT:
                Map<String, Object> map = new HashMap<>();
                in.beginObject();
                while (in.hasNext()) map.put(in.nextName(), read(in));
                in.endObject();
                return map;
            case STRING:
                return in.nextString();
            case NUMBER:
                // Reading the number as text keeps its exact digits: "42" becomes Long 42, while
                // "42.0" and "1e3" fail parseLong and become Double.
                String number = in.nextString();
                try {
                    // Whole numbers beyond the long range, such as 9223372036854775808, also fail
                    // here and end up as Double.
                    return Long.parseLong(number);
                } catch (NumberFormatException e) {
                    return Double.parseDouble(number);
                }
            case BOOLEAN:
                return in.nextBoolean();
            case NULL:
                in.nextNull();
                return null;
            default:
                // Reached only for END_ARRAY, END_OBJECT, NAME or END_DOCUMENT, which means read
                // was called where no value starts.
                throw new IllegalStateException("Unexpected JSON token " + token);
        }
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            gson.toJson(value, value.getClass(), out);
        }
    }
}
