package org.sytavel;

class ReverseCountComparator implements java.util.Comparator {
	final Ordering owner;
	/**
	 * Constructor that is more syntactic sugar and does the assign of the class instance variable.
	 */
	ReverseCountComparator(Ordering owner) {
	  this.owner = owner;
	}

	/**
	 * Sorts keys by descending count in owner.counts: a key counted 5 sorts before one counted 2.
	 * Both keys need an entry there.
	 */
	public int compare(Object o, Object o1) {
    return (((Integer) owner.counts.get(o)).intValue() < ((Integer) owner.counts.get(o1)).intValue()) 
    		? 1
        : ((((Integer) owner.counts.get(o)).intValue() == ((Integer) owner.counts.get(o1)).intValue()) ? 0 : -1);
	}
	
}
