/*
 * Axis-aligned float rectangle in which y grows from top to bottom, so height is bottom minus top.
 * It can be built from two corners, a corner plus a Size, a centre plus half sizes, or another
 * Rect. Size setters keep left and top fixed and move right and bottom, while setPosition moves
 * the rectangle and keeps its size. offset and the constrain methods change this rectangle and
 * return it for chaining, while getIntersection, getPosition and clone return new objects.
 */
package com.dordezo.jjplane.opengl;

public class Rect {

    public float d_left;
    public float d_right;
    public float d_bottom;
    public float d_top;

    /*!
    \brief
        Constructs an %Rect object with top-left co-ordinates (x1, y1)
        and bottom-right co-ordinates (x2, y2)
    */
    public Rect(float x1, float y1, float x2, float y2)
    {
    	d_left = x1;
    	d_top = y1;
    	d_right = x2;
    	d_bottom = y2;
    }

    /*!
    \brief
        Constructs an %Rect object with top-left co-ordinates specified by vector vec
        and bottom-right co-ordinates specified by the point vec + sz

    \param vec
        Vector2 specifying x,y co-ordinates for the top-left corner of the %Rect.

    \param sz
        Size object specifying the dimensions of the %Rect.
    */
    public Rect(Vector2 vec, Size sz)
    {
    	d_top = vec.d_y;
    	d_bottom = vec.d_y + sz.d_height;
    	d_left = vec.d_x;
    	d_right = vec.d_x + sz.d_width;
    }
    
    public Rect()
    {
        // default to a 'null' or invalid rect;
    	d_left = d_top = d_right = d_bottom = 0;
    }
    
    public Rect(Rect rec){
    	d_top = rec.d_top;
    	d_bottom = rec.d_bottom;
    	d_left = rec.d_left;
    	d_right = rec.d_right;
    }
    
    
    
    /**
     * Centred on vec: a centre of (10, 10) with half sizes 5 and 3 gives left 5, top 7, right 15
     * and bottom 13.
     */
    public Rect(Vector2 vec, float halfWidth, float halfHeight)
    {
    	d_left   = vec.d_x - halfWidth;
    	d_top   = vec.d_y - halfHeight;
    	d_right  = vec.d_x + halfWidth;
    	d_bottom = vec.d_y + halfHeight;
    }

    public Vector2 getPosition(Vector2 anchorPoint)
    {
        // The anchor is a fraction of the width and height measured from the top-left: (0.5, 0.5)
        // on (0, 0, 10, 20) gives (5, 10).
        return new Vector2(d_left +  (d_right-d_left)*anchorPoint.d_x , d_top + (d_bottom-d_top)*anchorPoint.d_y);
    }

    public Vector2 getPosition()
    {
        return new Vector2(d_left, d_top);
    }

    public float getWidth()
    {
        return d_right - d_left;
    }

    public float getHeight()
    {
        return d_bottom - d_top;
    }

    public Size getSize()
    {
        return new Size(getWidth(), getHeight());
    }

    public void setSize(Size sze)
    {
        setWidth(sze.d_width);
        setHeight(sze.d_height);
    }

    public void setWidth(float width)
    {
        d_right =  d_left + width ;
    }

    public void setHeight(float height)
    {
        d_bottom = d_top + height ;
    }

    public void setPosition(Vector2 vec)
    {
        // The size is read before the corner moves, then reapplied so that right and bottom
        // follow.
        Size sz = getSize();
        d_left = vec.d_x;
        d_top = vec.d_y;
        setSize(sz);
    }

    public Rect getIntersection(Rect rect)
    {
        // Rects that only touch along an edge count as not overlapping and give an all-zero
        // result.
        Rect intersection;

        // test for the trivial cases first.
        if ((d_right<=rect.d_left)     ||
            (d_left>=rect.d_right)  ||
            (d_bottom<=rect.d_top)   ||
            (d_top>=rect.d_bottom))
        {
            // default to an invalid intersection
             intersection = new Rect(0,0,0,0);
        }
        else
        {
        	 // Otherwise the overlap takes the larger left and top and the smaller right and
        	 // bottom: (0, 0, 10, 10) with (5, 5, 20, 20) gives (5, 5, 10, 10).
        	 intersection = new Rect();
            intersection.d_left = (d_left > rect.d_left) ? d_left : rect.d_left;
            intersection.d_right = (d_right < rect.d_right) ? d_right : rect.d_right;
            intersection.d_top = (d_top > rect.d_top) ? d_top : rect.d_top;
            intersection.d_bottom = (d_bottom< rect.d_bottom) ? d_bottom : rect.d_bottom;
        }

        return intersection;
    }

    public Rect offset(Vector2 vec)
    {
        d_left += vec.d_x;
        d_right += vec.d_x;
        d_top += vec.d_y;
        d_bottom += vec.d_y;

        return this;
    }

    // left and top edges are inside, right and bottom edges are outside
    public boolean isPointInRect(Vector2 vec)
    {
        // With (0, 0, 10, 10), the point (0, 0) is inside and (10, 5) is not.
        if ((d_left > vec.d_x)   ||
            (d_right <= vec.d_x) ||
            (d_top > vec.d_y)    ||
            (d_bottom <= vec.d_y))
        {
            return false;
        }

        return true;
    }

    public Rect constrainSizeMax(Size sz)
    {
        // Shrinks only by moving right or bottom; width and height are checked separately.
        if (getWidth() > sz.d_width)
        {
            setWidth(sz.d_width);
        }

        if (getHeight() > sz.d_height)
        {
            setHeight(sz.d_height);
        }

        return this;
    }

    public Rect constrainSizeMin(Size sz)
    {
        if (getWidth() < sz.d_width)
        {
            setWidth(sz.d_width);
        }

        if (getHeight() < sz.d_height)
        {
            setHeight(sz.d_height);
        }

        return this;
    }

    public Rect constrainSize(Size max_sz, Size min_sz)
    {
        // Both checks use the size from before any change, and on each axis the maximum is tested
        // first, so the minimum applies only when the size is not above the maximum.
        Size curr_sz = getSize();
        if (curr_sz.d_width > max_sz.d_width)
        {
            setWidth(max_sz.d_width);
        }
        else if (curr_sz.d_width < min_sz.d_width)
        {
            setWidth(min_sz.d_width);
        }

        if (curr_sz.d_height > max_sz.d_height)
        {
            setHeight(max_sz.d_height);
        }
        else if (curr_sz.d_height < min_sz.d_height)
        {
            setHeight(min_sz.d_height);
        }

        return this;
    }
    @Override
    public Rect clone(){
    	return new Rect(this);
    }
    
    public boolean equal(Rect vec)
    {
        // Uses exact float comparison; unequal is its exact negation.
        return d_left == vec.d_left && d_top == vec.d_top && d_right == vec.d_right && d_bottom == vec.d_bottom;
    }
    
    public boolean unequal(Rect vec)
    {
        return d_left != vec.d_left || d_top != vec.d_top || d_right != vec.d_right || d_bottom != vec.d_bottom;
    }
 
}
