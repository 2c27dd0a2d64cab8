// Stand-in for the generator framework's type of the same name; the host framework brings the real one.
package org.jenerateit.target;

public interface TargetI<T extends TargetDocumentI> {
}
