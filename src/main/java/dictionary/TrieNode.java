package dictionary;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * A node of the word trie: one per prefix, holding the word itself when the prefix is a whole word.
 */
public class TrieNode {

    /**
     * TreeMap keeps children sorted by character, so collect walks them in char order and getWords
     * comes out alphabetical.
     */
    public final Map<Character, TrieNode> children = new TreeMap<Character, TrieNode>();
    /** The whole word this prefix spells, or null when it is only a prefix. */
    String word;

    /** The words at and below this node, in alphabetical order, in a new list the caller may change. */
    public List<String> getWords() {
        List<String> words = new ArrayList<String>();
        collect(words);
        return words;
    }

    private void collect(List<String> words) {
        // A node's own word is added before its children's, so "car" comes before "cart".
        if (word != null) {
            words.add(word);
        }
        for (TrieNode child : children.values()) {
            child.collect(words);
        }
    }
}
