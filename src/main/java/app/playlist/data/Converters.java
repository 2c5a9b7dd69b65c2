/*
 * Turns a JSON array string into a List of Integer, using one shared Gson instance and the list
 * type captured by IntListTypeToken. The text is read through a JsonReader that is lenient while
 * the value is parsed and strict again when the rest of the input is checked. A null argument
 * gives an empty list, while input holding no token at all gives null. Parse and reader failures
 * surface as unchecked Gson exceptions.
 */
package app.playlist.data;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;

import java.io.EOFException;
import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

public final class Converters {
    public static final Converters INSTANCE = null;
    /**
     * Shared by every call; only its adapter lookup is used here.
     */
    public static final Gson gson = new Gson();

    /* Deserializes a JSON array into a list of ints */
    public static final List<Integer> parseIntList(String ids) {
        // A null argument returns the immutable empty list rather than null.
        if (ids == null) {
            return Collections.emptyList();
        }
        Type type = new IntListTypeToken().getType();
        Gson parser = gson;
        Object result = null;
        StringReader stringReader = new StringReader(ids);
        com.google.gson.stream.JsonReader jsonReader = new com.google.gson.stream.JsonReader(stringReader);
        jsonReader.setLenient(false);
        // Stays 1 only until the first peek succeeds, which separates input with no tokens from
        // input that ends partway through.
        int isEmpty = 1;
        jsonReader.setLenient(true);
        try {
            if (false) {
                throw (EOFException) null;
            }
            // Forces the first token. For "" or whitespace only, this throws EOFException while
            // isEmpty is still 1, so the exception is swallowed and the method returns null. For
            // "[1,2" the peek succeeds, and the later EOF becomes JsonSyntaxException.
            jsonReader.peek();
            isEmpty = 0;
            result = parser.getAdapter(com.google.gson.reflect.TypeToken.get(type)).read(jsonReader);
        } catch (EOFException e) {
            if (isEmpty == 0) {
                throw new JsonSyntaxException(e);
            }
        } catch (IllegalStateException e) {
            // Reader-state and I/O failures are both rethrown as JsonSyntaxException, so callers
            // deal with one unchecked type.
            throw new JsonSyntaxException(e);
        } catch (IOException e) {
            throw new JsonSyntaxException(e);
        } catch (AssertionError e) {
            AssertionError error = new AssertionError("AssertionError (GSON 2.8.6): " + e.getMessage());
            error.initCause(e);
            throw error;
        } finally {
            // Runs on every path, so the trailing-content check below sees a strict reader.
            jsonReader.setLenient(false);
        }
        // Only a parsed result is checked for trailing content, and anything after the array
        // raises JsonSyntaxException, the reader being strict again by then.
        if (result != null) {
            try {
                if (false) {
                    throw (com.google.gson.stream.MalformedJsonException) null;
                }
                if (jsonReader.peek() != com.google.gson.stream.JsonToken.END_DOCUMENT) {
                    throw new JsonIOException("JSON document was not fully consumed.");
                }
            } catch (com.google.gson.stream.MalformedJsonException e) {
                throw new JsonSyntaxException(e);
            } catch (IOException e) {
                throw new JsonIOException(e);
            }
        }
        // Unchecked cast of the Gson result; it is null when the input held no token.
        return (List) result;
    }
}
