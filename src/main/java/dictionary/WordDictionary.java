package dictionary;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

/**
 * The prediction dictionary: the words of a list, one a line, in a trie walked by their letters.
 */
public class WordDictionary {

    /** The dictionary shared by the input method, built once per process. */
    public static WordDictionary instance;

    public final TrieNode root = new TrieNode();

    /** Reads the words from the stream, which is closed at the end. */
    public WordDictionary(InputStream in) {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Trimming drops surrounding spaces and a trailing carriage return. Blank lines
                // are skipped, since an empty word would mark the root as a word.
                String word = line.trim();
                if (!word.isEmpty()) {
                    add(word);
                }
            }
        } catch (IOException e) {
            // The reader is already closed when this runs. The error is rethrown unchecked because
            // the constructor declares no checked exception.
            throw new UncheckedIOException(e);
        }
    }

    private void add(String word) {
        TrieNode node = root;
        for (char c : word.toCharArray()) {
            TrieNode next = node.children.get(c);
            if (next == null) {
                next = new TrieNode();
                node.children.put(c, next);
            }
            node = next;
        }
        // A duplicate line sets the same word again, so each word is held once.
        node.word = word;
    }
}
