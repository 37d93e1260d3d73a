/*
 * Declares five abstract operations a subclass must supply and implements none of them. Three
 * boolean try-add calls each take a ConstraintSystem and two operands, which are groups, plain
 * objects or variables. The other two link two variables and assign a Thread as a variable's
 * owner.
 */
package app.layout.measure;

import constraints.ConstraintGroup;
import constraints.ConstraintSystem;
import constraints.ConstraintVariable;

public abstract class ConstraintSolverAdapter {
    public abstract boolean tryAddGroups(ConstraintSystem constraintSystem, ConstraintGroup constraintGroup, ConstraintGroup constraintGroup2);

    public abstract boolean tryAddObjects(ConstraintSystem constraintSystem, Object obj, Object obj2);

    public abstract boolean tryAddPair(ConstraintSystem constraintSystem, ConstraintVariable constraintVariable, ConstraintVariable constraintVariable2);

    public abstract void linkGroups(ConstraintVariable constraintVariable, ConstraintVariable constraintVariable2);

    public abstract void assignOwner(ConstraintVariable constraintVariable, Thread thread);
}
