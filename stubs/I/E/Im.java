// Stand-in for the library's comparator marker type, implemented by comparators it accepts.
package I.E;

public interface Im
{
}
