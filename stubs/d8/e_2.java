// Stand-in for a library interface of unknown role that ConversionProgressCallback implements; it has no members.
package d8;

public interface e_2 {
}
