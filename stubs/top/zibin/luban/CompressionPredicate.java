/*
 * Stand-in for the Luban library (not served by any registry here): decides, from a source's
 * path, whether Luban compresses it (true) or hands it back unchanged (false).
 */
package top.zibin.luban;

public interface CompressionPredicate {
    boolean apply(String path);
}
