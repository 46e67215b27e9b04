/*
 * Maps integer handles to windows, where a handle is the window's index in d_window. Removing a
 * window nulls its slot and queues the handle in d_null_window. addWindow reuses the oldest queued
 * handle before it grows the vector.
 */
package com.dordezo.jjplane.window;

import com.dordezo.jjplane.opengl.log;

import java.util.LinkedList;
import java.util.Vector;

//窗口管理器
public class WindowMgr
{
   Vector<Window>  d_window;     //窗口容器    
   LinkedList<Integer>  d_null_window;   //空闲句柄
   
   public WindowMgr()
   {
	  d_window=new Vector<Window>(100);     
	  d_null_window=new LinkedList<Integer>();	   
   }
   public int  addWindow(Window window)    //添加窗口
   {
	   if(window==null)
	   {
		   log.e("NULL Window!!!!");
		   return -1;
	   }
	   // Only windows whose d_handle is -1 can be added. Otherwise the call returns -1.
	   if(window.d_handle!=-1)
	   {
		   log.e("handle null and void!!!");
		   return -1;
	   }
	   if(d_null_window.size()>0)
	   {
		   // For example, with handles 0–4 in use and 2 removed, the next add gets 2.
		   window.d_handle=d_null_window.get(0);
		   d_window.set(d_null_window.get(0), window);
		   d_null_window.remove(0);
		   return window.d_handle;
	   }
	   
	   window.d_handle=d_window.size();
	   d_window.add(window);
	   
	   return window.d_handle;
   }
   public Window  getWindow(int handle)    //获取窗口
   {
	   Window   win= d_window.get(handle);
	   if(win==null)
		   log.e("not found handle:"+handle+"window!!!!");
	   return win;
   }
   
   public void removeWindow(int handle)    //移除窗口
   {
	   Window   win= d_window.get(handle);
	   if(win==null)
	   {
		   return;
	   }    
	   // The window is signalled while its slot still holds it, and only then is the slot cleared.
	   win.event_signal(11);
	   d_window.set(handle, null);
	   d_null_window.add(handle);
   }
   
}
