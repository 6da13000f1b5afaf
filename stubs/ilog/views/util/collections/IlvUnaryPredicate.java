// Stand-in for the host's type ilog.views.util.collections.IlvUnaryPredicate: holds only the members that oracle.modeler calls.
package ilog.views.util.collections;

public interface IlvUnaryPredicate<T> {
    boolean evaluate(T object);
}
